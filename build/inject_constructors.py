#!/usr/bin/env python3
"""Puts back @Inject on the constructor of the Kotlin classes that are injected but whose source lacks the
annotation: a class with an X_Factory twin (newInstance) in the sources, or one that @ContributesBinding /
@ContributesMultibinding binds (Anvil binds only injectable classes). Skips classes with an annotated (assisted/
VMInject) or private constructor. Idempotent.  Usage: python3 build/inject_constructors.py [--apply]"""
import os, re, sys
root=os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'java')
apply='--apply' in sys.argv


def all_default(text):
    depth, cur, parts = 1, '', []
    text = text.replace('->', '  ')
    for ch in text:
        if ch in '(<[{': depth += 1
        if ch in ')>]}': depth -= 1
        if depth == 0: break
        if ch == ',' and depth == 1: parts.append(cur); cur = ''
        else: cur += ch
    parts = [x for x in parts + [cur] if x.strip()]
    return bool(parts) and all('=' in x for x in parts)

factories=set()
for d,_,fs in os.walk(root):
    for f in fs:
        m=re.match(r'(\w+)_Factory\.(kt|java)$',f)
        if m:
            s=open(os.path.join(d,f),encoding='utf-8',errors='replace').read()
            if 'newInstance' in s: factories.add(os.path.join(d,m.group(1)))
res=[];skipped=[]
for d,_,fs in os.walk(root):
    for f in fs:
        if not f.endswith('.kt'): continue
        p=os.path.join(d,f); base=p[:-3]; s=open(p,encoding='utf-8').read()
        name=f[:-3]
        contrib=re.search(r'@Contributes(Binding|Multibinding)\b',s)
        hasfac=base in factories
        if not (contrib or hasfac): continue
        # the class named like the file
        m=re.search(r'^((?:[ \t]*@[^\n]*\n)*)([ \t]*(?:@\w+(?:\([^)\n]*\))?[ \t]+)*)((?:(?:public|internal|open|abstract|final|data|sealed)\s+)*)class\s+'+name+r'\b(<[^>{(]*>)?',s,re.M)
        if not m: continue
        # does this class already have an injectable constructor?
        after=s[m.end():]
        head=after[:after.find('{')] if '{' in after else after
        if re.search(r'@\w*Inject\b',head) or re.search(r'@Inject\s+constructor',after[:20000]) :
            continue
        if contrib and not re.search(r'@Contributes(Binding|Multibinding)\b',m.group(1)) and not hasfac:
            continue   # the contribution is on another class in the file
        if re.match(r'\s*(private|protected|internal|public)?\s*constructor',head):
            new=re.sub(r'^(\s*)((?:private|protected|internal|public)\s+)?constructor',lambda k:k.group(1)+(k.group(2) or '')+'@Inject constructor',after,1)
            if 'private ' in head.split('constructor')[0]:
                skipped.append(p+': private constructor'); continue
        elif after.lstrip().startswith('('):
            if all_default(after[after.find('(') + 1:]):
                skipped.append(p+': every parameter has a default (Kotlin adds an @Inject no-argument constructor)'); continue
            new=' @Inject constructor'+after
        else:
            # no primary constructor: only when there is no secondary one either
            body=after
            if re.search(r'^\s+constructor\s*\(',body[:body.find('\nclass ') if '\nclass ' in body else len(body)],re.M):
                skipped.append(p+': secondary constructor'); continue
            new=' @Inject constructor()'+after
        res.append(os.path.relpath(p,root)+('  [factory]' if hasfac else '')+('  [contributed]' if contrib else ''))
        if apply:
            s2=s[:m.end()]+new
            if not re.search(r'^import javax\.inject\.Inject$',s2,re.M):
                ims=[k.start() for k in re.finditer(r'^import .*$',s2,re.M)]
                lines=s2.split('\n'); idx=[i for i,l in enumerate(lines) if l.startswith('import ')]
                at=idx[0] if idx else 1
                for i in idx:
                    if lines[i] < 'import javax.inject.Inject': at=i+1
                if not idx:
                    at=[i for i,l in enumerate(lines) if l.startswith('package ')][0]+1; lines.insert(at,'')
                    at+=1
                lines.insert(at,'import javax.inject.Inject'); s2='\n'.join(lines)
            open(p,'w',encoding='utf-8').write(s2)
print('\n'.join(res)); print('\n'.join('SKIP '+x for x in skipped))
print(len(res),len(skipped),file=sys.stderr)
